package uk.gov.ralvavo.cataloguewrapper.views.html

import javax.inject.Inject
import uk.gov.ralvavo.cataloguewrapper.controllers.routes

/**
 * The shared stylesheets: Bootstrap, then the library's own, both served by the library's router.
 */
class CatalogueStylesheets @Inject()()
    extends _root_.play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable, _root_.play.twirl.api.Format[
      play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat)
    with _root_.play.twirl.api.Template0[play.twirl.api.HtmlFormat.Appendable] {

  def apply(): play.twirl.api.HtmlFormat.Appendable =
    _display_(
      Seq[Any](
        format.raw("""<link rel="stylesheet" href=""""),
        _display_(routes.Assets.at("bootstrap/5.3.3/dist/css/bootstrap.min.css")),
        format.raw("""">
    <link rel="stylesheet" href=""""),
        _display_(routes.Assets.at("catalogue-wrapper/catalogue-wrapper.css")),
        format.raw("""">""")
      ))

  def render(): play.twirl.api.HtmlFormat.Appendable = apply()

  def f: () => play.twirl.api.HtmlFormat.Appendable = () => apply()

  def ref: this.type = this
}
