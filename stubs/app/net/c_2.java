// Stand-in for the PDF library's PdfStamper under its short name, handing on to OpenPDF:
// K(user, owner) = setEncryption with print permission, D() = close().
package app.net;

import java.io.IOException;
import java.io.OutputStream;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfWriter;

import Q6.g_2;
import W6.R0_2;

public class c_2 {
    private final PdfStamper stamper;

    public c_2(R0_2 reader, OutputStream outputStream) throws IOException {
        try {
            stamper = new PdfStamper(reader, outputStream);
        } catch (DocumentException e) {
            throw new g_2(e);
        }
    }

    public void K(byte[] userPassword, byte[] ownerPassword) {
        try {
            stamper.setEncryption(userPassword, ownerPassword, PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128);
        } catch (DocumentException e) {
            throw new g_2(e);
        }
    }

    public void D() throws IOException {
        try {
            stamper.close();
        } catch (DocumentException e) {
            throw new g_2(e);
        }
    }
}
