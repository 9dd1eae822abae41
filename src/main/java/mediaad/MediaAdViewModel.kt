package mediaad

import androidx.lifecycle.ViewModel

/** Activity-scoped holder that the media ad is loaded for. */
class MediaAdViewModel : ViewModel()
