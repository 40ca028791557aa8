// Stand-in for the support-mode RenderScript (android.support.v8.renderscript, from the build tools), which no registry serves: hands on to the framework android.renderscript.
package android.support.v8.renderscript;

public class ScriptIntrinsicBlur {
    private final android.renderscript.ScriptIntrinsicBlur platform;

    private ScriptIntrinsicBlur(android.renderscript.ScriptIntrinsicBlur platform) {
        this.platform = platform;
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        return new ScriptIntrinsicBlur(android.renderscript.ScriptIntrinsicBlur.create(rs.platform, element.platform));
    }

    public void setInput(Allocation input) {
        platform.setInput(input.platform);
    }

    public void setRadius(float radius) {
        platform.setRadius(radius);
    }

    public void forEach(Allocation output) {
        platform.forEach(output.platform);
    }
}
