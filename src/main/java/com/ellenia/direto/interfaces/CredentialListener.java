/*
 * A single callback that receives a Play services Credential once the activity has obtained it.
 */
package com.ellenia.direto.interfaces;

import com.google.android.gms.auth.api.credentials.Credential;

/**
 * A login screen that wants the credential the activity retrieves from the saved accounts.
 */
public interface CredentialListener {
    void onCredentialRetrieved(Credential credential);
}
