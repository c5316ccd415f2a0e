/*
 * Lets host tests reach the "AndroidKeyStore" KeyStore and AES KeyGenerator services without a
 * device, keeping all key material in one in-memory map. The Generator writes each key it makes
 * into that map under the alias from its KeyGenParameterSpec, and the Store reads, lists and
 * deletes entries in the same map, so a key generated under an alias is afterwards found through
 * KeyStore.getKey. install must run before the code under test asks for these services. eventually
 * then drives Robolectric's main looper until a test condition holds or ten seconds pass.
 */
package host

import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.robolectric.Shadows.shadowOf

/**
 * Host stand-in for the device's keystore: a provider named "AndroidKeyStore" whose KeyStore keeps
 * AES keys in memory and whose AES KeyGenerator takes the KeyGenParameterSpec that KeyStoreHelper
 * passes (storing the key under its alias), plus a provider for "AES/CBC/PKCS7Padding".
 */
class AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "host stand-in for the Android keystore") {
    init {
        // The JCA creates a fresh Store or Generator by reflection from these class names on each
        // getInstance, so key state lives in the companion map rather than in instances.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?) =
            keys[alias]?.let { KeyStore.SecretKeyEntry(it) }
        /**
         * No certificates are ever held, so chain and certificate lookups give null for every
         * alias.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The date is the time of the call, not the time the key was stored.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // A key that is not a SecretKey fails this cast with ClassCastException.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Copying the aliases to a list makes the enumeration a snapshot that later puts or
         * removes do not change.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Store and load do nothing, so keys outlive any KeyStore instance and stay shared between
         * tests in the same JVM until deleted.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class Generator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom) { this.random = random }
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // A null spec, or one that is not a KeyGenParameterSpec, clears the alias, so later
            // keys are returned but not stored.
            alias = (params as? KeyGenParameterSpec)?.keystoreAlias
            if (random != null) this.random = random
        }
        /**
         * The key size is ignored; every key has 32 bytes.
         */
        override fun engineInit(keysize: Int, random: SecureRandom) { this.random = random }
        override fun engineGenerateKey(): SecretKey {
            val key = SecretKeySpec(ByteArray(32).also(random::nextBytes), "AES")
            // The alias stays set after generation, so a second generateKey without
            // re-initialising replaces the stored key under that alias.
            alias?.let { keys[it] = key }
            return key
        }
    }

    companion object {
        /**
         * A ConcurrentHashMap lets threads other than the test thread read and write keys.
         */
        private val keys: MutableMap<String, SecretKey> = ConcurrentHashMap()

        fun install() {
            // Removing first makes install repeatable, since insertProviderAt does nothing when a
            // provider of that name is already installed; position 1 puts this provider ahead of
            // all others for lookups that name no provider.
            Security.removeProvider("AndroidKeyStore")
            Security.insertProviderAt(AndroidKeyStoreStandIn(), 1)
            if (runCatching { Cipher.getInstance("AES/CBC/PKCS7Padding") }.isFailure) {
                // addProvider appends at the end, so Bouncy Castle only serves algorithms no
                // earlier provider has.
                Security.addProvider(BouncyCastleProvider())
            }
        }
    }
}

/** Runs the main looper until [done] holds (coroutines on other threads hand back to it). */
fun eventually(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        shadowOf(Looper.getMainLooper()).idle()
        // The check comes after idle, so at least one looper pass runs before this throws
        // IllegalStateException.
        check(System.currentTimeMillis() < end) { "timed out" }
        // Sleeping gives work on other threads time to post back to the main looper.
        Thread.sleep(20)
    }
}
