/*
 * Lets an activity report whether it can open a photo.
 */
package com.ellenia.direto.interfaces;

public interface PhotoOpenerActivity {
    boolean canOpenPhoto();
}
