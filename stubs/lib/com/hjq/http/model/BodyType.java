/*
 * Stand-in for BodyType of the EasyHttp library (com.hjq.http), written from this app's callers: how a POST sends the request object's fields.
 */
package com.hjq.http.model;

public enum BodyType {
    /** Form fields (multipart when a field holds files). */
    FORM,
    /** One JSON object. */
    JSON
}
