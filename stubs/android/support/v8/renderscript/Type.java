// Stand-in for the support-mode RenderScript (android.support.v8.renderscript, from the build tools), which no registry serves: hands on to the framework android.renderscript.
package android.support.v8.renderscript;

public class Type {
    final android.renderscript.Type platform;

    Type(android.renderscript.Type platform) {
        this.platform = platform;
    }
}
