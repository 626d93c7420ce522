/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying ciphertext as
 * Base64, under a 128-bit key derived by PBKDF2 from a password and salt. Without arguments, the
 * password comes from getEncK on the shared instance and the salt from a fixed literal. Every
 * failure is logged and returned as an empty string instead of being thrown.
 */
package com.code.data.utils

import android.util.Base64

import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

import logging.Logger2

class EncryptUtils {
    /**
     * Declared external, so it needs a native implementation at run time; if none is linked it
     * throws UnsatisfiedLinkError, which the runCatching in decrypt and encrypt catches.
     */
    external fun getEncK(): String

    companion object AesHelper {
        // Instance through which the native key is read
        @JvmField
        val instance = EncryptUtils()

        fun decrypt(textToDecrypt: String, password: String? = null, salt: String? = null): String =
            runCatching {
                // Decryption succeeds only with the same password, salt and IV that encrypt used,
                // so text encrypted with the defaults decrypts only with the defaults.
                val secretKey = SecretKeySpec(deriveKey(password ?: instance.getEncK(), salt ?: "SALT_PLACEHOLDER"), "AES")
                val aesCipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                aesCipher.init(
                    Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(
                        "8119745113154120".toByteArray(
                            Charsets.UTF_8
                        )
                    )
                )
                String(aesCipher.doFinal(Base64.decode(textToDecrypt, Base64.DEFAULT)) ?: byteArrayOf(), Charset.defaultCharset())
            }.onFailure {
                Logger2.d(it)
            }.getOrDefault("")

        fun encrypt(text: String, password: String? = null, salt: String? = null): String =
            runCatching {
                val secretKey = SecretKeySpec(deriveKey(password ?: instance.getEncK(), salt ?: "SALT_PLACEHOLDER"), "AES")
                val aesCipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                aesCipher.init(
                    Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(
                        "8119745113154120".toByteArray(
                            Charsets.UTF_8
                        )
                    )
                )
                val encryptedBytes = aesCipher.doFinal((text.toByteArray(Charsets.UTF_8)))
                (encryptedBytes?.let {
                    Base64.encodeToString(it, Base64.DEFAULT)
                } ?: "")
            }.onFailure {
                Logger2.d(it)
            }.getOrDefault("")

        /**
         * Runs 10 PBKDF2-HMAC-SHA1 iterations to produce 16 bytes; on failure it returns an empty
         * array, which then makes SecretKeySpec throw in the caller.
         */
        fun deriveKey(password: String, salt: String): ByteArray =
            runCatching {
                val secretKeyFactory: SecretKeyFactory =
                    SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                val keySpec: PBEKeySpec =
                    PBEKeySpec(password.toCharArray(), salt.toByteArray(Charsets.UTF_8), 10, 128)
                secretKeyFactory.generateSecret(keySpec).encoded
            }.onFailure {
                Logger2.d(it)
            }.getOrDefault(byteArrayOf())
    }
}
