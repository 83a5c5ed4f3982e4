package st.sapphire.core.ui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import app.config.AppSettings
import com.jewellerymaker.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.pow

class PriceDropTextView : AppCompatTextView {

    var priceValue = 0F

    private val minScale = 1.0F
    private val maxScale = 1.25F

    var dropAnim : ValueAnimator? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.typeface = ResourcesCompat.getFont(context, R.font.opensans_bold)
    }

    /**
     * Updates the price. When [animateDrop] is set and the price has dropped, the displayed price
     * counts down to the new value while the Price box starts 25% larger than its original size and
     * gradually shrinks back as the animation progresses.
     *
     * If the provided price is not lower than the previous one, no "drop" animation will occur. Just
     * a simple update of the displayed string.
     */
    fun updatePrice(currentPrice: Float, strValue:String, animateDrop:Boolean) {

        // priceValue starts at 0, so the first call never animates; a rise or an unchanged price
        // just sets the text.
        if(animateDrop && currentPrice < priceValue) {
            // Cancelling first stops an earlier drop from still writing text and scale while the
            // new one runs.
            dropAnim?.cancel()
            dropAnim = ValueAnimator.ofFloat(priceValue, currentPrice)
            dropAnim?.interpolator = QuinticEaseOutInterpolator()
            dropAnim?.duration = 2000
            dropAnim?.addUpdateListener {
                // A zero or non-Float animated value shows strValue instead of a formatted price.
                text = if ((it.animatedValue as? Float ?: 0F) > 0.0F) {
                    (it.animatedValue as Float).toDouble().formatCurrency()
                } else {
                    strValue
                }
                // Scale goes from 1.25 at fraction 0 down to 1.0 at fraction 1; halfway it is 1 +
                // 0.25 * 0.5 = 1.125.
                scaleX = 1 + (maxScale - minScale) * (1 - it.animatedFraction)
                scaleY = 1 + (maxScale - minScale) * (1 - it.animatedFraction)
            }
            dropAnim?.start()
        } else {
            // A drop still running would otherwise end on its own, older price.
            dropAnim?.end()
            text = if (currentPrice > 0) {
                currentPrice.toDouble().formatCurrency()
            } else {
                strValue
            }
        }

        // Stored at once, not when the animation ends, so the next call compares against this
        // target.
        this.priceValue = currentPrice

    }

    class QuinticEaseOutInterpolator : Interpolator{
        override fun getInterpolation(input: Float): Float {
            // Ease-out: input 0.5 gives 1 - 0.5^5 = 0.96875, so most of the count-down happens
            // early.
            return 1.0F - (1.0 - input).pow(5).toFloat()
        }
    }

}

/**
 * Formats the value as currency with the user's currency symbol; zero gives an empty string.
 */
private fun Double.formatCurrency(keepDecimals: Boolean = true): String {
    if (this == 0.0) {
        return ""
    }
    val format = NumberFormat.getCurrencyInstance() as DecimalFormat
    val symbols = DecimalFormatSymbols(Locale.getDefault())
    symbols.currencySymbol = AppSettings.currencySymbol
    format.decimalFormatSymbols = symbols
    var ret = format.format(this)
    if (ret.endsWith(".00") && !keepDecimals) {
        ret = ret.substring(0, ret.length - 3)
    }
    return ret
}
