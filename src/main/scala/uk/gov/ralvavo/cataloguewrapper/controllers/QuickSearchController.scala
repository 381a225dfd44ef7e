package uk.gov.ralvavo.cataloguewrapper.controllers

import javax.inject.Inject
import play.api.{Configuration, Environment}
import play.api.libs.json.Json
import play.api.mvc.{AbstractController, Action, AnyContent, ControllerComponents}
import uk.gov.ralvavo.cataloguewrapper.models.NavigationView

import scala.util.Using

/**
 * Answers the search box with the search index of the NavigationView in the classpath resource
 * that the setting cataloguewrapper.navigation names, or of NavigationView.empty.
 */
class QuickSearchController @Inject()(
  cc: ControllerComponents,
  configuration: Configuration,
  environment: Environment
) extends AbstractController(cc) {

  private val navigation: NavigationView =
    configuration.getOptional[String]("cataloguewrapper.navigation")
      .flatMap(environment.resourceAsStream)
      .map(stream => Using.resource(stream)(Json.parse(_).as[NavigationView]))
      .getOrElse(NavigationView.empty)

  /**
   * The search terms whose name contains the trimmed query, ignoring case, in index order.
   */
  def search(query: String): Action[AnyContent] = Action {
    val term = query.trim.toLowerCase
    Ok(Json.toJson(
      if (term.isEmpty) Seq.empty
      else navigation.searchIndex.filter(_.name.toLowerCase.contains(term))
    ))
  }
}
