/*
 * Pairs a numeric id with a person's title text.
 */
package st.sapphire.core.network.models

data class PersonTitle(val id:Int, val title:String)
