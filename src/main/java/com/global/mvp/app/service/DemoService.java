package com.global.mvp.app.service;

import com.jess.arms.base.BaseService;

/**
 * The override is empty, so calling init() on this service does nothing.
 */
public class DemoService extends BaseService {

    @Override
    public void init() {
    }
}
