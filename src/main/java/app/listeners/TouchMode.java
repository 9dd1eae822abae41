/*
 * Three touch states: idle, dragging or zooming.
 */
package app.listeners;

public enum TouchMode {
    NONE,
    DRAG,
    ZOOM;
}
