/*
 * A callback with one method, so a lambda can implement it.
 */
package com.dalvarex.qianshun.myinterface;

public interface CreateDirListener {
    void saveListener(String data);
}
