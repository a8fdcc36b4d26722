/*
 * Declares no methods, so implementing it only marks a type.
 */
package com.ellenia.direto.interfaces;

public interface BusinessHoursReceiver {
}
