package uk.gov.ralvavo.cataloguewrapper.views.html

/**
 * The quick search form, hidden until the search icon is clicked. quickSearchUrl and minSearchLen
 * are carried as data attributes for catalogue-wrapper.js, which lists the results under the box.
 */
object CatalogueSearchBar
    extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable, _root_.play.twirl.api.Format[
      play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat)
    with _root_.play.twirl.api.Template2[String, Int, play.twirl.api.HtmlFormat.Appendable] {

  def apply(quickSearchUrl: String, minSearchLen: Int): play.twirl.api.HtmlFormat.Appendable =
    _display_(
      Seq[Any](
        format.raw("""
"""),
        format.raw("""<form id="catalogue-search" class="catalogue-search d-none" role="search"
      data-quick-search-url=""""),
        _display_(quickSearchUrl),
        format.raw(""""
      data-min-search-len=""""),
        _display_(minSearchLen),
        format.raw("""">
  <input id="catalogue-search-input" class="form-control" type="search" name="query"
         placeholder="Search" aria-label="Search" autocomplete="off">
  <ul id="catalogue-search-results" class="catalogue-search-results list-unstyled"></ul>
</form>
""")
      ))

  def render(quickSearchUrl: String, minSearchLen: Int): play.twirl.api.HtmlFormat.Appendable =
    apply(quickSearchUrl, minSearchLen)

  def f: (String, Int) => play.twirl.api.HtmlFormat.Appendable =
    (quickSearchUrl, minSearchLen) => apply(quickSearchUrl, minSearchLen)

  def ref: this.type = this
}
