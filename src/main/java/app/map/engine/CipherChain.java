/*
 * Chain of byte transforms in which each stage transforms the bytes in its data field and hands
 * the output to the next stage as that stage's data before recursing. Set data on the head stage
 * before calling process. The output of the last stage is what the head returns.
 */
package app.map.engine;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class CipherChain {
    public byte[] data = null;

    public CipherChain() {
    }

    public CipherChain(CipherChain cipherChain) {
        this.next = cipherChain;
    }

    public abstract byte[] transform(byte[] input) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    // Applies this stage, then passes the result through the next stage if there is one.
    public final byte[] process() throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] transform = transform(this.data);
        CipherChain cipherChain = this.next;
        if (cipherChain != null) {
            // Overwrites the next stage's data, so any value set there beforehand is lost.
            cipherChain.data = transform;
            transform = cipherChain.process();
        }
        return transform;
    }

    public void onResult(byte[] result) {
    }

    public CipherChain next;
}
