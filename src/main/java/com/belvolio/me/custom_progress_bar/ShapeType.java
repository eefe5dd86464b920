package com.belvolio.me.custom_progress_bar;

/**
 * The shapes a progress bar can be drawn in.
 */
public enum ShapeType {

    /**
     * Declaration order fixes each constant's ordinal; reordering changes the ordinals.
     */
    CIRCLE,

    ARC,

    LINE,

    SEGMENT_CIRCLE;
}
