/*
 * Holds a single username that can only be read, with no setter.
 */
package com.mz.ozy.bean;

public class TransferUserBean  {

    private String username;

    public String getUsername() {
        return username;
    }
}
