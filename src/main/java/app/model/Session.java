/*
 * Declares a session that stores, finds and removes responses by RequestKey, and exposes its
 * settings, current request, active state and pending requests.
 */
package app.model;

import cache.CacheStore;

import request.RequestKey;
import request.ResponseValue;

import java.util.HashMap;

public interface Session {
   CacheStore getSettings();

   ResponseValue findResponse(RequestKey key);

   void storeResponse(RequestKey key, ResponseValue value);

   void removeRequest(RequestKey key);

   RequestKey getCurrentRequest();

   boolean isActive();

   HashMap getPendingRequests();
}
