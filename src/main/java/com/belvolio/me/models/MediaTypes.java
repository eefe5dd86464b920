/*
 * Enumerates three media kinds: audio, image and video.
 */
package com.belvolio.me.models;

public enum MediaTypes {
    AUDIO,
    IMAGE,
    VIDEO
}
