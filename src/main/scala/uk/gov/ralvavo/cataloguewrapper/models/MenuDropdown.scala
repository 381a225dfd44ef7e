package uk.gov.ralvavo.cataloguewrapper.models

import play.api.libs.json.{Format, Json}

/**
 * The items of a top-level link's dropdown, in the order they are shown.
 */
final case class MenuDropdown(
  items: Seq[MenuItem]
)

object MenuDropdown {
  given format: Format[MenuDropdown] = Json.format[MenuDropdown]
}
