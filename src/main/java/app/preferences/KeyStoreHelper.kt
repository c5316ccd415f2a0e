/*
 * Holds one AES/CBC/PKCS7 cipher object and a loaded Android key store, and gives out the secret
 * key stored under a fixed alias. An existing entry is reused; otherwise a new AES key is
 * generated from a spec that names the same alias and allows encryption and decryption.
 */
package app.preferences

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

object KeyStoreHelper {
    val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
    val keyStore: KeyStore =
        KeyStore.getInstance("AndroidKeyStore").apply {
            // A key store must be loaded before its entries can be read, and for this type no
            // input stream is passed.
            load(null)
        }

    fun getOrCreateSecretKey(): SecretKey {
        // A missing alias or an entry that is not a secret key both give null here, which leads to
        // generating a key.
        val existingKey =
            (keyStore.getEntry("secret", null) as? KeyStore.SecretKeyEntry)?.secretKey
        if (existingKey != null) return existingKey
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
        return keyGenerator
            .run {
                init(
                    KeyGenParameterSpec
                        .Builder(
                            "secret",
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
                        ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setRandomizedEncryptionRequired(true)
                        .setUserAuthenticationRequired(false)
                        .build(),
                )
                generateKey()
            }
    }
}
