/*
 * Renders a complete HTML page that wraps caller-supplied content in the catalogue's shared shell:
 * a head with a title and stylesheets, a menu bar, a main section, then scripts. The injected
 * stylesheet and script fragments are rendered on every call, and any extra fragments the caller
 * passes come after them. `apply` builds the page. `render` and `f` expose the same output through
 * Twirl's twelve-argument template interface, taking the request and messages as plain arguments
 * instead of implicits.
 */
package uk.gov.ralvavo.cataloguewrapper.views.html

import javax.inject.Inject
import play.api.i18n.Messages
import play.api.mvc.RequestHeader
import play.twirl.api.{BaseScalaTemplate, Format, Html, HtmlFormat, Template12}
import play.twirl.api.TwirlFeatureImports._
import uk.gov.ralvavo.cataloguewrapper.models.{BannerMenu, ViewModel}

class StandardCatalogueLayout @Inject()(
  catalogueStylesheets: CatalogueStylesheets,
  catalogueScripts: CatalogueScripts
) extends BaseScalaTemplate[HtmlFormat.Appendable, Format[HtmlFormat.Appendable]](HtmlFormat)
  with Template12[BannerMenu, HtmlFormat.Appendable, Option[String], Option[String], String, Int, Boolean, Seq[HtmlFormat.Appendable], Seq[HtmlFormat.Appendable], Boolean, RequestHeader, Messages, HtmlFormat.Appendable] {

  /**
   * Only `menu`, `content`, `quickSearchUrl` and `minSearchLen` have no default. A missing title
   * gives "MDTP - Catalogue".
   */
  def apply(
    menu: BannerMenu,
    content: Html,
    pageTitle: Option[String] = None,
    activeItemId: Option[String] = None,
    quickSearchUrl: String,
    minSearchLen: Int,
    showSignOut: Boolean = true,
    scripts: Seq[Html] = Seq.empty,
    stylesheets: Seq[Html] = Seq.empty,
    fullWidth: Boolean = true
  )(implicit request: RequestHeader, messages: Messages): Html =
    // The fragments are concatenated in order. `format.raw` emits markup as written, while
    // `_display_` of a String such as the title or container class is HTML-escaped, so a title
    // like "A<B" cannot inject tags.
    _display_(
      Seq[Any](
        format.raw("\n"),
        _display_(defining(if (fullWidth) "container-fluid" else "container") { containerClass =>
          // `fullWidth` = true binds "container-fluid" and false binds "container". The section's
          // class becomes, for example, "container-fluid mt-4".
          _display_(
            Seq[Any](
              format.raw("\n"),
              _display_(defining(ViewModel.from(menu, activeItemId)) { viewModel =>
                // The view model is derived once from the menu and active item and is handed to
                // the menu bar, together with the raw `activeItemId`.
                _display_(
                  Seq[Any](
                    format.raw("\n"),
                    format.raw("<!DOCTYPE html>\n<html lang=\"en\">\n  <head>\n    <title>MDTP - "),
                    _display_(pageTitle.getOrElse("Catalogue")),
                    format.raw("</title>\n    <meta charset=\"utf-8\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n    "),
                    _display_(catalogueStylesheets()),
                    format.raw("\n    "),
                    _display_(stylesheets.map { stylesheet =>
                      // Extra stylesheets follow the shared ones in sequence order, so they can
                      // override shared rules. An empty sequence adds nothing, and Html values are
                      // not escaped.
                      _display_(
                        Seq[Any](
                          format.raw("\n      "),
                          _display_(stylesheet),
                          format.raw("\n    ")
                        )
                      )
                    }),
                    format.raw("\n  "),
                    format.raw("</head>\n  <body>\n    "),
                    _display_(CatalogueMenuBar(viewModel, activeItemId, quickSearchUrl, minSearchLen, showSignOut)),
                    format.raw("\n    "),
                    format.raw("<main>\n      <div id=\"standard-layout-container\">\n        <section class=\""),
                    _display_(containerClass),
                    format.raw(" "),
                    format.raw("mt-4\">\n          "),
                    _display_(content),
                    format.raw("\n        "),
                    format.raw("</section>\n      </div>\n    </main>\n    "),
                    _display_(catalogueScripts()),
                    format.raw("\n    "),
                    _display_(scripts.map { script =>
                      // Extra scripts come after the shared scripts at the end of the body, so
                      // they run after anything those scripts define.
                      _display_(
                        Seq[Any](
                          format.raw("\n      "),
                          _display_(script),
                          format.raw("\n    ")
                        )
                      )
                    }),
                    format.raw("\n  "),
                    format.raw("</body>\n</html>\n")
                  )
                )
              }),
              format.raw("\n")
            )
          )
        }),
        format.raw("\n")
      )
    )

  /**
   * Every argument is explicit here, because the template interface allows no defaults or implicit
   * lists.
   */
  def render(
    menu: BannerMenu,
    content: Html,
    pageTitle: Option[String],
    activeItemId: Option[String],
    quickSearchUrl: String,
    minSearchLen: Int,
    showSignOut: Boolean,
    scripts: Seq[Html],
    stylesheets: Seq[Html],
    fullWidth: Boolean,
    request: RequestHeader,
    messages: Messages
  ): Html =
    apply(menu, content, pageTitle, activeItemId, quickSearchUrl, minSearchLen, showSignOut, scripts, stylesheets, fullWidth)(request, messages)

  /**
   * Curried form for callers that need the template as a function value. The inner function takes
   * the request and messages.
   */
  def f: (BannerMenu, Html, Option[String], Option[String], String, Int, Boolean, Seq[Html], Seq[Html], Boolean) => (RequestHeader, Messages) => Html =
    (menu, content, pageTitle, activeItemId, quickSearchUrl, minSearchLen, showSignOut, scripts, stylesheets, fullWidth) =>
      (request, messages) =>
        apply(menu, content, pageTitle, activeItemId, quickSearchUrl, minSearchLen, showSignOut, scripts, stylesheets, fullWidth)(request, messages)

  /**
   * Returns this same injected instance.
   */
  def ref: this.type = this
}
