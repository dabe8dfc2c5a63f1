/*
 * Stand-in for IRequestType of the EasyHttp library (com.hjq.http), written from this app's callers: the request object picks its body type.
 */
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestType {
    BodyType getType();
}
