/*
 * Something that can be paused and later resumed through two calls.
 */
package com.ellenia.direto.interfaces;

public interface Pausable {
    void pause();

    void resume();
}
