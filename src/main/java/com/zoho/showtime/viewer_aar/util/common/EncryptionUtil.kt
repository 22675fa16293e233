/*
 * Encrypts and decrypts string settings, choosing by API level between a password-derived AES key
 * (levels 14 through 22) and an AES-GCM key held in the Android Keystore, with one IV kept in
 * private shared preferences. encrypt and decrypt pick the path; the Keystore path first calls
 * initializeKeyStoreProperties so the key and IV exist before the cipher is built. addEncryption
 * and decryptPref sit on top, storing results as EncryptionData records through the database
 * contract and falling back to the app's shared preferences when no record exists. Records first
 * written with the password-derived key are re-encrypted through the Keystore once read on level
 * 23 or later.
 */
package com.zoho.showtime.viewer_aar.util.common

import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import com.zoho.showtime.viewer_aar.persistance.EncryptionData
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract

import java.io.IOException
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object EncryptionUtil {
    private val TAG: String = "EncryptionUtil"

    /**
     * Passed as the password to every encrypt and decrypt call made by getEncryptionData and
     * decryptPref; only the password-based path actually uses it.
     */
    private const val DEFAULT_CRYPT_KEY = "DEFAULT_CRYPT_KEY_PLACEHOLDER"

    // PBE salt, set the real value
    private val salt = byteArrayOf(0x00, 0x00, 0x00)
    /**
     * Key derivation settings for getSecretKeyWithoutKeystore: 1000 iterations producing a 256-bit
     * key through the Bouncy Castle provider named by PROVIDER.
     */
    private const val ITERATION_COUNT = 1000
    private const val KEY_LENGTH = 256
    private const val PBE_ALGORITHM = "PBEWithSHA256And256BitAES-CBC-BC"
    private const val PROVIDER = "BC"

    // for 23 and above
    private const val RSA_MODE_M_ENC = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
    private const val RSA_MODE_M_DEC = "RSA/ECB/OAEPPadding"
    private const val AndroidKeyStore = "AndroidKeyStore"
    /**
     * Alias shared by key creation, lookup and deletion; after it is deleted, the next encrypt
     * generates a fresh key, so values encrypted under the old key no longer decrypt.
     */
    private const val KEY_ALIAS = "authToken_key"
    /**
     * Transformation used by both Keystore branches; it must match the GCM, no-padding settings
     * the key was generated with.
     */
    private const val AES_MODE_M = "AES/GCM/NoPadding"
    private const val ENCRYPTION_ALGORITHM = "AES"
    private const val SHARED_PREFERENCE_NAME = "encryption_preference"
    /**
     * Preference key holding the Base64 IV written once by generateRandomIV and read back by both
     * Keystore branches.
     */
    private const val PUBLIC_IV = "PUBLIC_IV"
    /**
     * Read once at object initialization and used by every version check below.
     */
    private val BUILD_SDK_VERSION = Build.VERSION.SDK_INT

    /**
     * Only the Keystore key is deleted; the saved IV preference stays.
     */
    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    fun clearEncryptionKeysFromKeyStore() {
        // Below level 23 there is no Keystore entry to remove, so the call does nothing.
        if (BUILD_SDK_VERSION >= Build.VERSION_CODES.M) {
            val keyStore: KeyStore = getKeyStoreInstance()
            if (checkKeyStoreForKey()) keyStore.deleteEntry(KEY_ALIAS)
        }
    }

    @Throws(KeyStoreKeyCorruptedException::class, DefaultKeyIsNullException::class)
    fun encrypt(context: Context, cryptKey: String?, decrypted: String): String {
        return try {
            // Levels 14 to 22 derive the key from cryptKey; every other level, including 23 and
            // above, uses the Keystore key.
            when (BUILD_SDK_VERSION) {
                in Build.VERSION_CODES.ICE_CREAM_SANDWICH..Build.VERSION_CODES.LOLLIPOP_MR1 -> {
                    if (cryptKey == null) throw DefaultKeyIsNullException(" passed key is null") else encryptWithoutKeyStore(
                        cryptKey,
                        decrypted
                    )
                }
                else -> {
                    // Creates the Keystore key and saves an IV if either is missing, so the
                    // preference read below returns a value.
                    initializeKeyStoreProperties(context.applicationContext)
                    val cipher: Cipher = Cipher.getInstance(AES_MODE_M)
                    val pub_IV = context.applicationContext.getSharedPreferences(
                        SHARED_PREFERENCE_NAME,
                        Context.MODE_PRIVATE
                    ).getString(PUBLIC_IV, null)
                    // Tag length is 128 bits; the IV bytes are the stored 12-byte value decoded
                    // from Base64.
                    val spec = GCMParameterSpec(128, Base64.decode(pub_IV, Base64.DEFAULT))
                    cipher.init(Cipher.ENCRYPT_MODE, getAesKeyFromKS(), spec)
                    val encrypted: ByteArray = cipher.doFinal(decrypted.toByteArray(Charset.forName("UTF-8")))
                    // Returns Base64 of ciphertext plus tag, the form that decrypt's Keystore
                    // branch decodes.
                    Base64.encodeToString(encrypted, Base64.DEFAULT)
                }
            }
        } catch (e: DefaultKeyIsNullException) {
            // Caught before the generic handler below so a null key keeps its own exception type.
            throw DefaultKeyIsNullException(e.message)
        } catch (e: Exception) {
            // Any other failure, including a failed key lookup, is reported as
            // KeyStoreKeyCorruptedException with the original as cause.
            throw KeyStoreKeyCorruptedException(" user has changed device lock , need to logout the user", e)
        }
    }

    @Throws(KeyStoreKeyCorruptedException::class, KeyMismatchOrTextNotEncrypted::class, DefaultKeyIsNullException::class)
    fun decrypt(context: Context, cryptKey: String?, encrypted: String, isDefaultEncryption: Boolean): String {
        return try {
            // Same level split as encrypt, except that on level 23 and above isDefaultEncryption
            // routes records written with the password-derived key back through
            // decryptWithoutKeyStore.
            when (BUILD_SDK_VERSION) {
                in Build.VERSION_CODES.ICE_CREAM_SANDWICH..Build.VERSION_CODES.LOLLIPOP_MR1 -> {
                    // No handler rethrows DefaultKeyIsNullException here, so a null key reaches
                    // the caller wrapped in KeyMismatchOrTextNotEncrypted.
                    if (cryptKey == null) throw DefaultKeyIsNullException(" passed key is null ") else decryptWithoutKeyStore(
                        cryptKey,
                        encrypted
                    )
                }
                else -> {
                    if (isDefaultEncryption)
                        if (cryptKey == null) throw DefaultKeyIsNullException(" passed key is null ") else decryptWithoutKeyStore(
                            cryptKey,
                            encrypted
                        ) else {
                        // Also runs on a read, so decrypting before anything was encrypted still
                        // creates a key and IV; the ciphertext then fails the GCM tag check.
                        initializeKeyStoreProperties(context.applicationContext)
                        val pub_IV = context.applicationContext.getSharedPreferences(
                            SHARED_PREFERENCE_NAME,
                            Context.MODE_PRIVATE
                        ).getString(PUBLIC_IV, null)
                        val cipher: Cipher = Cipher.getInstance(AES_MODE_M)
                        val spec = GCMParameterSpec(128, Base64.decode(pub_IV, Base64.DEFAULT))
                        cipher.init(
                            Cipher.DECRYPT_MODE,
                            getAesKeyFromKS(),
                            spec
                        )
                        // Decodes the Base64 text back to ciphertext and builds the result with
                        // the platform default charset.
                        String(
                            cipher.doFinal(
                                Base64.decode(
                                    encrypted.toByteArray(Charset.forName("UTF-8")),
                                    Base64.DEFAULT
                                )
                            )
                        )
                    }
                }
            }
        } catch (e: IllegalStateException) {
            // Only IllegalStateException maps to KeyStoreKeyCorruptedException on this side; a bad
            // tag, bad Base64 or wrong key falls to the next handler.
            throw KeyStoreKeyCorruptedException(" user has changed device lock , need to logout the user", e)
        } catch (e: Exception) {
            throw KeyMismatchOrTextNotEncrypted(" not an encrypted text, or key not same as encryption", e)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    private fun getKeyStoreInstance(): KeyStore { // Create the Keystore instance
        val keyStore = KeyStore.getInstance(AndroidKeyStore)
        // Loading with null is required before the Android Keystore can be queried.
        keyStore.load(null)
        return keyStore
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Throws(Exception::class)
    private fun initializeKeyStoreProperties(context: Context) { // Generate AES Key
        // Each step creates its item only when absent, so repeated calls leave an existing key and
        // IV unchanged.
        generateEncryptKey()
        generateRandomIV(context.applicationContext)
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Throws(Exception::class)
    private fun generateEncryptKey() {
        // Generates only when the alias is absent, so an existing key is never replaced.
        if (!checkKeyStoreForKey()) {
            val keyGenerator = KeyGenerator.getInstance(ENCRYPTION_ALGORITHM, AndroidKeyStore)
            // Key is limited to GCM without padding; turning off randomized encryption lets
            // encrypt pass its own stored IV in encryption mode.
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(false)
                    .build()
            )
            keyGenerator.generateKey()
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    fun checkKeyStoreForKey(): Boolean {
        // Below level 23 the answer is always false without touching the Keystore.
        return if (BUILD_SDK_VERSION >= Build.VERSION_CODES.M) {
            val keyStore: KeyStore = getKeyStoreInstance()
            keyStore.containsAlias(KEY_ALIAS)
        } else false
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Throws(Exception::class)
    private fun generateRandomIV(context: Context) {
        val randomIV = SecureRandom()
        val pref = context.applicationContext.getSharedPreferences(
            SHARED_PREFERENCE_NAME,
            Context.MODE_PRIVATE
        )
        val savedIV = pref.getString(PUBLIC_IV, null)
        // Only the first call writes an IV; later calls keep the saved one so values already
        // encrypted stay decryptable.
        if (savedIV == null) {
            // generateSeed(12) yields 12 bytes, the 96-bit IV size commonly used with GCM, stored
            // as 16 Base64 characters.
            val iv = randomIV.generateSeed(12)
            val pubIV = Base64.encodeToString(iv, Base64.DEFAULT)
            val editor = pref.edit()
            editor.putString(PUBLIC_IV, pubIV)
            // apply writes asynchronously but updates the in-memory preferences at once, so the
            // caller's immediate getString sees the new IV.
            editor.apply()
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Throws(Exception::class)
    private fun getAesKeyFromKS(): java.security.Key {
        val keyStore: KeyStore = getKeyStoreInstance()
        // Keystore keys need no password here; if the alias is missing, getKey returns null, the
        // cast throws and the caller's handler converts the error.
        return keyStore.getKey(KEY_ALIAS, null) as SecretKey
    }


    private fun base64Decryption(decrypted: ByteArray): ByteArray {
        return Base64.decode(decrypted, Base64.DEFAULT)
    }

    @Throws(Exception::class)
    private fun getSecretKeyWithoutKeystore(cryptKey: String): SecretKey {
        // The password's characters, the fixed salt and the iteration and length settings fully
        // determine the key, so the same cryptKey always yields the same key.
        val spec = PBEKeySpec(cryptKey.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH)
        val skf: SecretKeyFactory = SecretKeyFactory.getInstance(PBE_ALGORITHM, PROVIDER)
        val key: SecretKey = skf.generateSecret(spec)
        // Exposes the derived 256-bit bytes as a plain key object under the PBE algorithm name.
        return SecretKeySpec(key.getEncoded(), PBE_ALGORITHM)
    }

    @Throws(Exception::class)
    private fun encryptWithoutKeyStore(cryptKey: String, decrypted: String): String {
        // Plain AES lets the provider pick its default mode and padding, and no IV is passed,
        // matching decryptWithoutKeyStore.
        val cipher: Cipher = Cipher.getInstance(ENCRYPTION_ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKeyWithoutKeystore(cryptKey))
        val encVal: ByteArray = cipher.doFinal(decrypted.toByteArray(Charset.forName("UTF-8")))
        return Base64.encodeToString(encVal, Base64.DEFAULT)
    }

    @Throws(Exception::class)
    private fun decryptWithoutKeyStore(cryptKey: String, encrypted: String): String {
        val cipher: Cipher = Cipher.getInstance(ENCRYPTION_ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, getSecretKeyWithoutKeystore(cryptKey))
        // Decodes Base64 first, then decrypts and reads the bytes as UTF-8, reversing
        // encryptWithoutKeyStore.
        return String(
            cipher.doFinal(
                base64Decryption(
                    encrypted.toByteArray(Charset.forName("UTF-8"))
                )
            ), Charsets.UTF_8
        )
    }

    /**
     * Encrypts the value and stores the record; returns whatever the database insert reports,
     * which moveSharedPrefIfExists treats as success when true.
     */
    fun addEncryption(prefKey: String, prefValue: String): Boolean {
        val encryptionData = getEncryptionData(prefKey, prefValue)
        VmLog.e(TAG, "addEncryption :: $prefKey")
        return ViewmoteDBContract.getInstance().postEncryptionData(encryptionData)
    }

    private fun getEncryptionData(prefKey: String, prefValue: String): EncryptionData {
        val encryptionData = EncryptionData()
        encryptionData.prefKey = prefKey
        // Never throws: on any encryption failure the plain value is stored with isEncrypted
        // false, so later reads return it unchanged.
        encryptionData.encryptedValue = try {
            encrypt(ViewMoteApplication.getContext(), DEFAULT_CRYPT_KEY, prefValue).also {
                encryptionData.isEncrypted = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            VmLog.e(TAG, "AddEncryption failure :: $e")
            encryptionData.isEncrypted = false
            prefValue
        }
        // Set from the API level alone, whether or not encryption succeeded; true marks a record
        // that decrypt must open with the password-derived key.
        encryptionData.isEncryptedUsingDefaultKey = when (BUILD_SDK_VERSION) {
            in Build.VERSION_CODES.ICE_CREAM_SANDWICH..Build.VERSION_CODES.LOLLIPOP_MR1 -> true
            else -> false
        }
        return encryptionData
    }

    /**
     * Migrates each named key from the app's shared preferences into encrypted database records;
     * keys that are absent or hold an empty value are skipped.
     */
    fun encryptSharedPreferenceKeysIfExists(vararg prefKeyArray: String) {
        val pref = ViewMoteApplication.getContext()
            .getSharedPreferences("view_mote_prefs", Context.MODE_PRIVATE)
        prefKeyArray.forEach { moveSharedPrefIfExists(pref, it) }
    }

    private fun moveSharedPrefIfExists(pref: SharedPreferences, prefKey: String) {
        VmLog.i(TAG, "moveSharedPrefIfExists :: $prefKey")
        // The preference is removed only after the database insert reports success, so a failed
        // insert never loses the value.
        if (pref.contains(prefKey)) {
            val prefValue = pref.getString(prefKey, "")
            if (!prefValue.isNullOrEmpty()) {
                val encryptionData = getEncryptionData(prefKey, prefValue)
                if (ViewmoteDBContract.getInstance().postEncryptionData(encryptionData)) {
                    pref.edit()?.remove(prefKey)?.apply()
                    VmLog.e(TAG, "moveSharedPrefIfExists :: $prefKey removed")
                }
            }
        }
    }

    /**
     * For fetching encryption values , assume if record not found , we consider
     * that its not encrypted and read it from the shared preferences.
     */

    fun decryptPref(prefKey: String, default: String? = null): String? {
        val encryptionData =
            ViewmoteDBContract.getInstance().getEncryptionData(prefKey)
        VmLog.i(TAG, "decryptPref :: $prefKey => $encryptionData")
        return if (encryptionData != null) {
            // A record missing any of the three fields yields default rather than a partial
            // result.
            if (encryptionData.encryptedValue != null
                && encryptionData.isEncrypted != null
                && encryptionData.isEncryptedUsingDefaultKey != null
            ) {
                // An unencrypted record returns its stored value as is.
                if (encryptionData.isEncrypted!!) {
                    val decryptedVal = try {
                        decrypt(
                            ViewMoteApplication.getContext(),
                            DEFAULT_CRYPT_KEY,
                            encryptionData.encryptedValue!!,
                            encryptionData.isEncryptedUsingDefaultKey!!
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        VmLog.e(TAG, "DecryptEncryption failure :: $e")
                        // On decrypt failure default is returned and the record is left untouched.
                        null
                    }
                    // On success, a record written with the password-derived key is re-encrypted
                    // in the background on level 23 and above; the value is returned without
                    // waiting.
                    if (decryptedVal != null) updateDefaultEncryptionInDb(encryptionData, decryptedVal)
                    decryptedVal ?: default
                } else {
                    encryptionData.encryptedValue
                }
            } else {
                default
            }
        } else {
            // Preferences hold values not yet migrated by encryptSharedPreferenceKeysIfExists.
            ViewMoteApplication.getContext()
                .getSharedPreferences("view_mote_prefs", Context.MODE_PRIVATE)
                .getString(prefKey, default)
        }
    }

    fun updateDefaultEncryptionInDb(encryptionData: EncryptionData, prefValue: String) {
        // On level 23 and above, requires isEncrypted and isEncryptedUsingDefaultKey to be
        // non-null, which decryptPref checks before calling; the !! operators throw otherwise.
        if (BUILD_SDK_VERSION >= Build.VERSION_CODES.M && encryptionData.isEncrypted!! && encryptionData.isEncryptedUsingDefaultKey!!) {
            // addEncryption now takes the Keystore branch and writes the value with
            // isEncryptedUsingDefaultKey false.
            GlobalScope.launch {
                VmLog.i(TAG, "updateDefaultEncryptionInDb :: ${encryptionData.prefKey}")
                addEncryption(encryptionData.prefKey!!, prefValue)
            }
        }
    }

}
