#!/usr/bin/env python3
"""Adds to the layouts the views that Kotlin files reach through kotlinx.android.synthetic.

    python3 tools/synthetic-gen.py [Kotlin files or folders ...]     (default: src/main/java)
For each file that imports kotlinx.android.synthetic.main.<layout>(.view).*, the identifiers it uses
and does not declare, that name a view id (an R.id name used in the tree, a snake_case name, or a
name ending like a view: ...Tv, ...Img, ...Layout ...), become views of the first imported layout that
does not hold them yet (a new plain layout where it is missing). The view class comes from what the
file does with it (setImageResource: ImageView, adapter: RecyclerView, text: TextView ...), else from
a cast or binding of the same id elsewhere, else View. It adds, never rewrites.
"""
import os, re, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, "src/main/java")
LAYOUT = os.path.join(BASE, "src/main/res/layout")
SYNTH = re.compile(r"^import kotlinx\.android\.synthetic\.main\.([A-Za-z0-9_]+)(\.view)?\.\*", re.M)
VIEWISH = re.compile(r"^m?[A-Za-z]\w*(Tv|Txt|Text|TextView|Img|Iv|Image|ImageView|Icon|Layout|Lay|Ll|Rl|Fl|Cl|View|Btn|Button|Rv|Recycler|RecyclerView|ListView|Edit|Et|EditText|Bar|Pager|Vp|Tab|Tabs|Container|Line|Divider|Cb|CheckBox|Label|Group|Banner|Web|WebView|Scroll|ScrollView|Refresh|Switch|Sb)\d*$")
KEYWORDS = {"it", "this", "super", "null", "true", "false", "if", "else", "when", "return", "val", "var",
            "fun", "is", "as", "in", "object", "class", "context", "activity", "view", "adapter", "holder",
            "itemView", "containerView", "parent", "position", "data", "item", "bean"}
# member used on the view -> view class
USE = [
    (r"registerOnPageChangeCallback|unregisterOnPageChangeCallback", "androidx.viewpager2.widget.ViewPager2"),
    (r"setupWithViewPager|addOnTabSelectedListener|newTab|getTabAt|tabCount|selectedTabPosition|tabMode", "com.google.android.material.tabs.TabLayout"),
    (r"setOnRefreshListener|isRefreshing|setRefreshing|setColorSchemeResources|setColorSchemeColors|setProgressViewOffset", "androidx.swiperefreshlayout.widget.SwipeRefreshLayout"),
    (r"loadUrl|loadDataWithBaseURL|webViewClient|webChromeClient|setWebViewClient|setWebChromeClient|evaluateJavascript|addJavascriptInterface|canGoBack|goBack|settings", "WebView"),
    (r"setOnLoadMoreListener|setLoadMoreEnable|setLoadMoreEnabled|notifyMoreFinish|setHasLoadMore|loadMoreFinish", "com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView"),
    (r"layoutManager|setLayoutManager|addItemDecoration|addOnScrollListener|scrollToPosition|smoothScrollToPosition|setHasFixedSize|itemAnimator|setItemAnimator|isNestedScrollingEnabled|setNestedScrollingEnabled|findViewHolderForAdapterPosition|removeItemDecoration|clearOnScrollListeners", "androidx.recyclerview.widget.RecyclerView"),
    (r"currentItem|setCurrentItem|offscreenPageLimit|setOffscreenPageLimit|addOnPageChangeListener|setOnPageChangeListener|pageMargin|setPageTransformer", "androidx.viewpager.widget.ViewPager"),
    (r"setOnItemClickListener|setSelection|smoothScrollToPositionFromTop|setOnScrollListener|headerViewsCount|addHeaderView|addFooterView|dividerHeight", "ListView"),
    (r"addTextChangedListener|removeTextChangedListener|setOnEditorActionListener|imeOptions|inputType|setInputType|setRawInputType|isCursorVisible|setCursorVisible|selectAll|editableText", "EditText"),
    (r"setOnCheckedChangeListener|isChecked|setChecked|toggle", "CheckBox"),
    (r"setOnSeekBarChangeListener|thumb", "SeekBar"),
    (r"progress|setProgress|max|setMax|secondaryProgress|isIndeterminate", "ProgressBar"),
    (r"rating|setRating|numStars", "RatingBar"),
    (r"setImageResource|setImageBitmap|setImageDrawable|setImageURI|scaleType|setScaleType|setColorFilter|imageTintList|setImageLevel|drawable|imageAlpha|setImageAlpha", "ImageView"),
    (r"text|setText|setTextColor|textSize|setTextSize|hint|setHint|gravity|setGravity|paint|maxLines|setMaxLines|ellipsize|setEllipsize|setLines|typeface|setTypeface|setCompoundDrawables|setCompoundDrawablesWithIntrinsicBounds|setCompoundDrawablePadding|compoundDrawablePadding|movementMethod|setMovementMethod|lineCount|layout|setHintTextColor|append|textColors|setTextAppearance|setLineSpacing|includeFontPadding|setSingleLine|isSingleLine|highlightColor|setHighlightColor|letterSpacing|paintFlags|setPaintFlags", "TextView"),
    (r"fullScroll|smoothScrollTo|scrollTo|scrollY|scrollX|setOnScrollChangeListener", "ScrollView"),
    (r"addView|removeAllViews|removeView|removeViewAt|childCount|getChildAt|orientation|setOrientation|indexOfChild|weightSum|children|forEach|isEmpty|isNotEmpty|removeViews", "LinearLayout"),
]


def known_ids():
    ids = set()
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith((".java", ".kt")):
                ids.update(re.findall(r"\bR\.id\.(\w+)", open(os.path.join(d, f), encoding="utf-8", errors="replace").read()))
    return ids


def binding_types():
    types = {}
    pats = [r"\((\w+)\)\s*\w*\.?findViewById\(\s*R\.id\.(\w+)", r"findViewById<(\w+)>\(\s*R\.id\.(\w+)",
            r"findRequiredViewAsType\(\w+,\s*R\.id\.(\w+),\s*\"[^\"]*\",\s*(\w+)\.class"]
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if not f.endswith((".java", ".kt")):
                continue
            text = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
            imports = {m.group(1).split(".")[-1]: m.group(1) for m in re.finditer(r"^import ([\w.]+);?$", text, re.M)}
            for i, p in enumerate(pats):
                for m in re.finditer(p, text):
                    t, n = (m.group(1), m.group(2)) if i < 2 else (m.group(2), m.group(1))
                    if t in ("View",):
                        continue
                    types.setdefault(n, imports.get(t, t))
    return types


def layout_ids(name):
    path = os.path.join(LAYOUT, name + ".xml")
    if not os.path.exists(path):
        return None
    return set(re.findall(r'android:id="@\+?id/(\w+)"', open(path, encoding="utf-8").read()))


def view_type(ident, text, fallback):
    uses = set(re.findall(r"\b%s\s*(?:\?|!!)?\.(\w+)" % re.escape(ident), text))
    uses |= {"text"} if re.search(r"\b%s\s*(?:\?|!!)?\.text\b" % re.escape(ident), text) else set()
    for pat, cls in USE:
        if any(re.fullmatch(pat, u) for u in uses):
            if cls == "ProgressBar" and fallback and fallback.endswith("SeekBar"):
                return fallback
            return cls
    if fallback:
        return fallback
    if "adapter" in uses or "setAdapter" in uses:
        return "androidx.recyclerview.widget.RecyclerView"
    return "View"


def sources(args):
    for a in args or [SRC]:
        if os.path.isfile(a):
            yield a
        for d, _, fs in os.walk(a):
            for f in fs:
                if f.endswith(".kt"):
                    yield os.path.join(d, f)


def main():
    ids, types = known_ids(), binding_types()
    add, retype = {}, {}  # layout -> {id: type}
    for path in sources(sys.argv[1:]):
        text = open(path, encoding="utf-8", errors="replace").read()
        layouts = [m.group(1) for m in SYNTH.finditer(text)]
        if not layouts:
            continue
        code = re.sub(r'"(?:\\.|[^"\\])*"', '""', re.sub(r"//[^\n]*", "", text))
        declared = set(re.findall(r"\b(?:val|var|fun|class|object|interface)\s+(\w+)", code))
        declared |= set(re.findall(r"[(,]\s*(?:(?:private|public|protected|override|val|var)\s+)*(\w+)\s*:", code))
        declared |= set(re.findall(r"\b(\w+)\s*->", code))
        used = set(re.findall(r"(?<![\w.])([A-Za-z_]\w*)\b(?!\s*[(:=]\s*[^=])", code))
        for ident in sorted(used - declared - KEYWORDS):
            if ident[0].isupper() or not (ident in ids or re.fullmatch(r"[a-z][a-z0-9]*(_[a-z0-9]+)+", ident) or VIEWISH.match(ident)):
                continue
            if not re.search(r"(?<![\w.])%s\s*(?:\?|!!)?\.\w" % re.escape(ident), code) and ident not in ids:
                continue
            present = [l for l in layouts if ident in (layout_ids(l) or set()) or ident in add.get(l, {})]
            if present:
                retype.setdefault(present[0], {})[ident] = view_type(ident, code, types.get(ident))
                continue
            add.setdefault(layouts[0], {})[ident] = view_type(ident, code, types.get(ident))
    for layout, views in sorted(retype.items()):
        # a plain <View> placeholder that the file uses as something more takes that class
        path = os.path.join(LAYOUT, layout + ".xml")
        if not os.path.exists(path):
            continue
        old = new = open(path, encoding="utf-8").read()
        for i, t in views.items():
            if t != "View":
                new = re.sub(r'<View(\s+android:id="@\+id/%s")' % i, r"<%s\1" % t, new)
        if new != old:
            open(path, "w", encoding="utf-8").write(new)
    for layout, views in sorted(add.items()):
        path = os.path.join(LAYOUT, layout + ".xml")
        body = "".join('    <%s\n        android:id="@+id/%s"\n        android:layout_width="match_parent"\n'
                       '        android:layout_height="wrap_content" />\n' % (t, i) for i, t in sorted(views.items()))
        if os.path.exists(path):
            old = open(path, encoding="utf-8").read()
            root = re.search(r"</([\w.]+)>\s*$", old)
            if not root:
                continue
            open(path, "w", encoding="utf-8").write(old[:root.start()] + body + old[root.start():])
        else:
            os.makedirs(LAYOUT, exist_ok=True)
            open(path, "w", encoding="utf-8").write(
                '<?xml version="1.0" encoding="utf-8"?>\n<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"\n'
                '    android:layout_width="match_parent"\n    android:layout_height="match_parent"\n'
                '    android:orientation="vertical">\n' + body + "</LinearLayout>\n")
        print("%s: %s" % (layout, " ".join("%s(%s)" % (i, t.split(".")[-1]) for i, t in sorted(views.items()))))


if __name__ == "__main__":
    main()
