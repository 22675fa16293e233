package com.zoho.zanalytics;

/**
 * Choices of the JpFab menu. JpFab reports the tool clicked (blur, arrow, scribble); the
 * feedback screen listens for the actions (attach, retry, cancel). A tool click is the action
 * of its tool: scribble attaches the marked screenshot, blur retries, arrow cancels.
 */
interface JpFabClickListener {

    default void onScribbleClick() {
        onAttachSelected();
    }

    default void onBlurClick() {
        onRetrySelected();
    }

    default void onArrowClick() {
        onCancelSelected();
    }

    default void onAttachSelected() {
    }

    default void onRetrySelected() {
    }

    default void onCancelSelected() {
    }
}
