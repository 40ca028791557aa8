/*
 * Abstract Render subtype that adds nothing, so axis renderers inherit the multi-line text helper.
 */
package com.wellaren.iyoursuv.ui.customview.chart.render;

public abstract class AxisRender extends Render {
}
