/*
 * Holds MIME type strings: one that matches any type, and one for raw binary streams.
 */
package com.quickblox.sample.core.utils.constant;

public interface MimeType {
    String IMAGE_MIME = "*/*";
    String STREAM_MIME = "application/octet-stream";
}
