/*
 * Declares one operation that resolves a RequestKey to a ResponseValue.
 */
package app.model;

import request.RequestKey;
import request.ResponseValue;

public interface RequestHandler {
   ResponseValue resolve(RequestKey key);
}
