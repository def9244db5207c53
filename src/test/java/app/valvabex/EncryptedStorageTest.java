/*
 * Before each test, a provider named like the device key store is registered ahead of all others,
 * and it is removed after the test. Its KeyStore and AES KeyGenerator engines share the static
 * KEYS map, so a key generated through one is found by alias through the other. The storage helper
 * gives each relay a GCM encrypt/decrypt spec under one fixed alias. That alias is how a second
 * relay reaches the key the first one created.
 */
package app.valvabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Pair;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stored strings are AES-GCM encrypted with the key kept under the keystore alias. */
@RunWith(RobolectricTestRunner.class)
public class EncryptedStorageTest {
    /** The device key store, which the JVM lacks: AES keys kept in memory by alias. */
    static final Map<String, Key> KEYS = new HashMap<>();

    /**
     * Every key lookup reads KEYS, while certificate queries answer null or false and certificate
     * writes are ignored, so the store only ever holds key entries.
     */
    public static final class KeyStoreEngine extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        /**
         * Loading ignores its stream, so a load keeps whatever KEYS already holds, which lets a
         * later relay see an earlier key.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
        /**
         * Only the overload taking a Key object stores anything; raw key bytes are dropped.
         */
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, key);
        }
    }

    /** Generates an AES key into the store under the alias of the spec it is given. */
    public static final class KeyGeneratorEngine extends KeyGeneratorSpi {
        /**
         * Set only by the spec-taking init; the other two init overloads leave it unchanged, so
         * generating without that init files the key under the previous alias or under null.
         */
        private String alias;

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int keySize, SecureRandom random) { }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any spec that is not a KeyGenParameterSpec fails here with a ClassCastException.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }
        @Override protected SecretKey engineGenerateKey() {
            // 32 random bytes give a 256-bit AES key.
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Storing before returning is what makes the generated key visible to KeyStoreEngine
            // under the same alias.
            KEYS.put(alias, key);
            return key;
        }
    }

    /**
     * The Provider constructor taking a double version is deprecated. The map entries name the
     * engine classes, which are public and static so the provider can instantiate them by name.
     */
    @SuppressWarnings("deprecation")
    private final Provider provider = new Provider("AndroidKeyStore", 1.0, "in-memory device key store") {
        {
            put("KeyStore.AndroidKeyStore", KeyStoreEngine.class.getName());
            put("KeyGenerator.AES", KeyGeneratorEngine.class.getName());
        }
    };

    @Before
    public void setUp() {
        // KEYS is static and outlives each test instance, so it is emptied to start every test
        // with no keys.
        KEYS.clear();
        // Position 1 puts this provider first, so requests for AES key generation pick it over any
        // other installed provider.
        Security.insertProviderAt(provider, 1);
    }

    @After
    public void tearDown() {
        Security.removeProvider(provider.getName());
    }

    private static AdEventRelay storage() {
        AdEventRelay relay = new AdEventRelay();
        // Both relays built here use this alias, so the second one looks up the key the first one
        // generated.
        relay.eventSource = new KeyGenParameterSpec.Builder("dtx_ignite_service_storage",
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build();
        return relay;
    }

    @Test
    public void encryptsAfterInitializeAndALaterStorageDecrypts() throws Exception {
        AdEventRelay first = storage();
        // Before initialize, encrypt gives null rather than a sealed pair.
        assertNull(first.encrypt("secret"));
        first.initialize();
        Pair<String, String> sealed = first.encrypt("secret token");

        // A later start finds the key under the alias and reads what the first one wrote.
        AdEventRelay later = storage();
        later.initialize();
        assertEquals(1, KEYS.size());
        // A single stored key plus a correct decrypt show that the later relay used the first
        // one's key rather than replacing it. The pair's first element is Base64-decoded into
        // bytes, and its second is passed as text.
        assertEquals("secret token", later.decrypt(sealed.second, Base64.decode(sealed.first, Base64.DEFAULT)));
    }
}
