package dbcore;

import persistence.OpenHelperDelegate;

/** The open delegate under the name the schema class extends. */
public abstract class OpenDelegate extends OpenHelperDelegate {
    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
