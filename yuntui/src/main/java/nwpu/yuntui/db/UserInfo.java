/*
 * Plain bean for the logged-in user, plus a static helper that turns a password into a salted
 * PBKDF2 string.
 */
package nwpu.yuntui.db;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * 登录的用户, 登录时存为id为1的一行
 */

public class UserInfo {
    private int id;
    private String userPhone;
    private String userPassword;
    private String userName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    /**
     * 密码不存明文, 只存加盐的PBKDF2散列 (十六进制的 盐:散列)
     */
    public static String hashPassword(String password) {
        try {
            // A fresh random 16-byte salt on each call means the same password gives a different
            // string each time.
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            // 10000 iterations of HMAC-SHA1 yield a 256-bit key, i.e. 32 bytes.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            // Zero-padded hex keeps widths fixed: 16 salt bytes become 32 digits and 32 hash bytes
            // become 64, so with the colon the result is always 97 characters.
            return String.format("%032x:%064x", new BigInteger(1, salt), new BigInteger(1, hash));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
