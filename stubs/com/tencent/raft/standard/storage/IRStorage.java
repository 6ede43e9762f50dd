// Stand-in for RAFT's IRStorage (Tencent config-delivery SDK, not rebuilt): a key-value store, made by its factory per id.
package com.tencent.raft.standard.storage;

public interface IRStorage {
    String getString(String key, String defaultValue);

    interface IRStorageFactory {
        IRStorage createIRStorage(String storageId);
    }
}
