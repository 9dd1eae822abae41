// Stand-in for the PDF library's PdfReader under its short name, handing on to OpenPDF:
// c() = close().
package W6;

import java.io.IOException;

import com.lowagie.text.pdf.PdfReader;

public class R0_2 extends PdfReader {
    public R0_2(String path) throws IOException {
        super(path);
    }

    public void c() {
        close();
    }
}
