package uk.gov.ralvavo.cataloguewrapper.models

import play.api.libs.json.{Format, Json}

/**
 * One entry of the quick search index: the name searched and the link it leads to.
 */
final case class SearchTerm(
  name: String,
  link: String
)

object SearchTerm {
  given format: Format[SearchTerm] = Json.format[SearchTerm]
}
