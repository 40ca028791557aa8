package com.wellaren.iyoursuv.service;

import com.igexin.sdk.PushService;

/**
 * The app's own Getui push service, handed to PushManager.initialize(); the SDK does the work.
 */
public class GetuiPushService extends PushService {
}
