package controllers;

/** The bottom ext-function sheet's page indicator: which entry of the page list it marks as current (-1: none). */
public interface BottomExtController {
    void setCurrentIndex(int index);
}
