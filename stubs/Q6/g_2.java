// Stand-in for the PDF library's DocumentException under its short name (OpenPDF's, wrapped).
package Q6;

public class g_2 extends RuntimeException {
    public g_2(Exception cause) {
        super(cause);
    }
}
