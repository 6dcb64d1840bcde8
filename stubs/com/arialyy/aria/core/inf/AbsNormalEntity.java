// Stand-in for the Aria download library's AbsNormalEntity: what a download task knows about its file.
package com.arialyy.aria.core.inf;

/** The file of a download. */
public abstract class AbsNormalEntity {
    private final String mFileName;

    protected AbsNormalEntity(String fileName) {
        mFileName = fileName;
    }

    public String getFileName() {
        return mFileName;
    }
}
