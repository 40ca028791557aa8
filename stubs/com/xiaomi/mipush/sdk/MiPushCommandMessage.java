// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk), which no registry serves: no push connection, no reg id.
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage {
}
