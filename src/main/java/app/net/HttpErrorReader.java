/*
 * Turns a failed HttpURLConnection response into a readable message, and close disconnects the
 * connection. readError returns null for any 2xx status. Otherwise it builds a line with the URL
 * and status code and appends the error stream's body line by line.
 */
package app.net;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.Logger;

public final class HttpErrorReader implements Closeable {
   public final HttpURLConnection connection;

   public HttpErrorReader(HttpURLConnection connection) {
      this.connection = connection;
   }

   public final String readError() {
      HttpURLConnection connection = this.connection;

      try {
         // Integer division keeps the hundreds digit, so 204 gives 2 and returns null while 404
         // gives 4. An IOException here is swallowed, and getResponseCode is called again below.
         if (connection.getResponseCode() / 100 == 2) {
            return null;
         }
      } catch (IOException ignored) {
      }

      try {
         StringBuilder message = new StringBuilder().append("Unable to fetch ").append(connection.getURL()).append(". Failed with ").append(connection.getResponseCode()).append("\n");
         // Without an error stream the message has only its first line.
         if (connection.getErrorStream() == null) {
            return message.toString();
         }

         BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
         StringBuilder body = new StringBuilder();

         try {
            while(true) {
               String line = reader.readLine();
               if (line == null) {
                  break;
               }

               body.append(line);
               body.append('\n');
            }
         } catch (Throwable e) {
            try {
               reader.close();
            } catch (Exception ignored) {
            }

            throw e;
         }

         try {
            reader.close();
         } catch (Exception ignored) {
         }

         // Each body line ends with a newline, the last one too.
         return message.append(body.toString()).toString();
      } catch (IOException e) {
         // The error is logged and the exception's own message is returned instead of a built one.
         Logger.error("get error failed ", e);
         return e.getMessage();
      }
   }

   @Override
   public final void close() {
      this.connection.disconnect();
   }
}
