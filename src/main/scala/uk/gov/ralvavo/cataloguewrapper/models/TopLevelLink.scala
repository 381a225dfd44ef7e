package uk.gov.ralvavo.cataloguewrapper.models

import play.api.libs.json.{Format, Json}

/**
 * An entry of the menu bar: a plain link (href only), a split link (href and dropdown) or a
 * dropdown only. The two flags are set by ViewModel.from.
 */
final case class TopLevelLink(
  id: String,
  name: String,
  href: Option[String],
  dropdown: Option[MenuDropdown],
  isActive: Boolean = false,
  isDropdownActive: Boolean = false
)

object TopLevelLink {
  given format: Format[TopLevelLink] = Json.format[TopLevelLink]
}
