/*
 * Puts five Material 3 composables (Surface, Scaffold, TopAppBar, Text and Icon) and the top app
 * bar colour factory behind top-level functions of the M3Java class, so Java code can call them.
 * Each @JvmName gives the function its Material name on the JVM, while the J suffix keeps its
 * Kotlin name apart from the Material function it calls. Every wrapper hands its parameters on by
 * position, in the callee's own order, and does nothing else. The file-level opt-in covers the
 * experimental Material 3 API, so no function needs its own annotation.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:JvmName("M3Java")
package no.selrilia.commonapp.compat
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
/**
 * contentColor defaults to contentColorFor(color), so a caller that sets only color, for example
 * the theme's primary, gets the content colour that goes with it without passing both.
 */
@JvmName("Surface") @Composable fun SurfaceJ(modifier: Modifier = Modifier, shape: Shape = RectangleShape,
  color: Color = MaterialTheme.colorScheme.surface, contentColor: Color = contentColorFor(color),
  tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp, border: BorderStroke? = null,
  content: @Composable () -> Unit) = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
/**
 * content receives the PaddingValues that Scaffold works out from its bars and
 * contentWindowInsets, and content must apply them to stay clear of the top and bottom bars.
 */
@JvmName("Scaffold") @Composable fun ScaffoldJ(modifier: Modifier = Modifier, topBar: @Composable () -> Unit = {},
  bottomBar: @Composable () -> Unit = {}, snackbarHost: @Composable () -> Unit = {},
  floatingActionButton: @Composable () -> Unit = {}, floatingActionButtonPosition: FabPosition = FabPosition.End,
  containerColor: Color = MaterialTheme.colorScheme.background, contentColor: Color = contentColorFor(containerColor),
  contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets, content: @Composable (PaddingValues) -> Unit) =
  Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content)
/**
 * expandedHeight, windowInsets and colors take their defaults from TopAppBarDefaults, so a caller
 * passes only what differs, usually title, navigationIcon and actions.
 */
@JvmName("TopAppBar") @Composable fun TopAppBarJ(title: @Composable () -> Unit, modifier: Modifier = Modifier,
  navigationIcon: @Composable () -> Unit = {}, actions: @Composable RowScope.() -> Unit = {},
  expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight, windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
  colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(), scrollBehavior: TopAppBarScrollBehavior? = null) =
  TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)
/**
 * All six colours go on by position. An argument left at Color.Unspecified is a slot that
 * TopAppBarDefaults fills itself, so a caller can change one colour, such as titleContentColor,
 * and keep the rest.
 */
@JvmName("topAppBarColors") @Composable fun topAppBarColorsJ(containerColor: Color = Color.Unspecified,
  scrolledContainerColor: Color = Color.Unspecified, navigationIconContentColor: Color = Color.Unspecified,
  titleContentColor: Color = Color.Unspecified, actionIconContentColor: Color = Color.Unspecified,
  subtitleContentColor: Color = Color.Unspecified): TopAppBarColors = TopAppBarDefaults.topAppBarColors(containerColor,
  scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor, subtitleContentColor)
/**
 * All eighteen arguments go to Text by position. fontSize, letterSpacing and lineHeight are all
 * TextUnit, so a reordered Text signature would still compile but quietly swap them.
 */
@JvmName("Text") @Composable fun TextJ(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
  autoSize: TextAutoSize? = null, fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null,
  fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified,
  textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified,
  overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
  onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle = LocalTextStyle.current) =
  Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
       textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
/**
 * tint reads LocalContentColor.current at the call site, so an icon inside a Surface follows that
 * Surface's contentColor. contentDescription has no default, and a decorative icon passes null.
 */
@JvmName("Icon") @Composable fun IconJ(imageVector: ImageVector, contentDescription: String?,
  modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = Icon(imageVector, contentDescription, modifier, tint)
