/*
 * Stores UserPreferences for DataStore as JSON encrypted with KeyStoreHelper's key, saved as
 * Base64 of the IV followed by the ciphertext. Reading decodes Base64, splits off the IV,
 * decrypts, then parses. Both paths lock on KeyStoreHelper because they init and use its single
 * shared cipher.
 */
package app.preferences

import androidx.datastore.core.Serializer
import com.zalbemex.util.UserPreferences
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

object PreferencesCipher : Serializer<UserPreferences> {
    override val defaultValue = UserPreferences()
    override suspend fun readFrom(input: InputStream) = readPreferences(input)
    override suspend fun writeTo(t: UserPreferences, output: OutputStream) = writePreferences(t, output)

    suspend fun readPreferences(stream: InputStream): UserPreferences {
        val encoded = withContext(Dispatchers.IO) { stream.readBytes() }
        val bytes = Base64.getDecoder().decode(encoded)
        val cipher = KeyStoreHelper.cipher
        val plain = synchronized(KeyStoreHelper) {
            val ivSize = cipher.blockSize
            // Treats the first blockSize bytes as the IV, so with a 16-byte block, bytes 0 to 15
            // are the IV and the rest is ciphertext.
            val iv = bytes.copyOfRange(0, ivSize)
            val body = bytes.copyOfRange(ivSize, bytes.size)
            cipher.init(Cipher.DECRYPT_MODE, KeyStoreHelper.getOrCreateSecretKey(), IvParameterSpec(iv))
            cipher.doFinal(body)
        }
        val json = String(plain, Charsets.UTF_8)
        return Json.decodeFromString(UserPreferences.serializer(), json)
    }

    suspend fun writePreferences(value: Any?, stream: OutputStream) {
        val json = Json.encodeToString(UserPreferences.serializer(), value as UserPreferences)
        val bytes = json.toByteArray(Charsets.UTF_8)
        val combined = synchronized(KeyStoreHelper) {
            val cipher = KeyStoreHelper.cipher
            // No IV is passed, so the cipher supplies its own, which is read back next and written
            // in front of the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, KeyStoreHelper.getOrCreateSecretKey())
            val iv = cipher.iv
            val encrypted = cipher.doFinal(bytes)
            // copyOf pads the IV with zeros to the full length, then arraycopy fills that tail,
            // giving IV followed by ciphertext.
            val buf = Arrays.copyOf(iv, iv.size + encrypted.size)
            System.arraycopy(encrypted, 0, buf, iv.size, encrypted.size)
            buf
        }
        val encoded = Base64.getEncoder().encode(combined)
        withContext(Dispatchers.IO) {
            stream.write(encoded)
        }
    }
}
