// Stand-in name for kotlinx.coroutines.SupervisorJobImpl (not public): what SupervisorJob(parent) returns,
// a job whose failing children do not cancel it.
package coroutines;

import kotlinx.coroutines.Job;

public final class SupervisorJobImpl extends kotlinx.coroutines.JobImpl {
    public SupervisorJobImpl(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
