// Stand-in for the Unity player library (com.unity3d.player), which no registry serves: there is no 3D engine, messages go nowhere.
package com.unity3d.player;

public class UnityPlayer {
    /**
     * The body is empty, so no GameObject receives the message, unlike Unity.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
    }
}
