/*
 * Encrypts and decrypts byte arrays with RSA under OAEP padding, using SHA-256 both as the OAEP
 * digest and as the MGF1 mask digest, and creates 2048-bit RSA key pairs for them; any failure in
 * encrypt or decrypt is rethrown as a WMSSecurityException.
 */
package com.zoho.securitysdk.crypt;

import com.zoho.securitysdk.pns.WMSSecurityException;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public class RSACrypt {

    static final String MGF1 = "MGF1";
    private static final String TRANSFORMATION = "RSA/ECB/OAEPWITHSHA-256ANDMGF1PADDING";
    static final String SHA_256 = "SHA-256";
    private static final Logger LOGGER = Logger.getLogger(RSACrypt.class.getName());

    /**
     * The explicit OAEPParameterSpec pins MGF1 to SHA-256 too, so both sides agree whatever
     * default the provider takes for this transformation. With a 2048-bit key the input may be at
     * most 256 - 2*32 - 2 = 190 bytes and the output is 256 bytes; longer input fails and becomes
     * WMS_SEC_203 carrying only the cause's message.
     */
    public static byte[] encrypt(byte[] data, PublicKey publicKey) throws WMSSecurityException {
        try {    //SHA-256 based RSA
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey, new OAEPParameterSpec(SHA_256, MGF1, new MGF1ParameterSpec(SHA_256), PSource.PSpecified.DEFAULT));
            return cipher.doFinal(data);
        } catch(Exception ex) {
            throw new WMSSecurityException(WMSSecurityException.ErrorResponse.WMS_SEC_203, ex.getMessage());
        }
    }

    /**
     * The padding parameters must match encrypt exactly, or doFinal fails and the error becomes
     * WMS_SEC_204.
     */
    public static byte[] decrypt(byte[] encryptedData, PrivateKey privateKey) throws WMSSecurityException {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, privateKey, new OAEPParameterSpec(SHA_256, MGF1, new MGF1ParameterSpec(SHA_256), PSource.PSpecified.DEFAULT));
            return cipher.doFinal(encryptedData);
        } catch (Exception ex) {
            throw new WMSSecurityException(WMSSecurityException.ErrorResponse.WMS_SEC_204, ex.getMessage());
        }
    }


    /**
     * Unlike encrypt and decrypt, this lets NoSuchAlgorithmException through unwrapped.
     */
    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        keyPairGenerator.initialize(2048);
        return keyPairGenerator.generateKeyPair();
    }
}
