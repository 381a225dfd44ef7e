package uk.gov.ralvavo.cataloguewrapper.models

import play.api.libs.json.{Format, Json}

/**
 * One entry of a dropdown: a Page, or the Separator drawn as a divider line. Page and Separator
 * live in this file because the trait is sealed.
 */
sealed trait MenuItem {
  def isSeparator: Boolean = this == Separator

  def asPage: Option[Page] = this match {
    case page: Page => Some(page)
    case _          => None
  }
}

object MenuItem {
  private given Format[Separator.type] = Json.format[Separator.type]

  given format: Format[MenuItem] = Json.format[MenuItem]
}

/**
 * A linked page: the brand, an account menu entry or a dropdown item. Without an href the menu bar
 * links it to "#"; an external page opens in a new tab.
 */
final case class Page(
  id: String,
  name: String,
  href: Option[String],
  external: Boolean
) extends MenuItem

object Page {
  given format: Format[Page] = Json.format[Page]
}

case object Separator extends MenuItem
