package com.bribevel.client.base;

/**
 * The flag chooses an animated or an immediate change.
 */
public interface ISlideCallback {
    /**
     * 开打详情
     * @param animated
     */
    void openDetails(boolean animated);

    /**
     * 关闭详情
     * @param animated
     */
    void closeDetails(boolean animated);
}
