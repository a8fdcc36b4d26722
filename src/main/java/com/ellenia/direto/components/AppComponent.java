package com.ellenia.direto.components;

/**
 * Type returned by DaggerAppComponent.create(); it declares no members.
 */
public interface AppComponent {
}
