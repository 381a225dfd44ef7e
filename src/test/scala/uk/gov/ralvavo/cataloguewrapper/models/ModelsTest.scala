package uk.gov.ralvavo.cataloguewrapper.models

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import play.api.libs.json.Json
import MenuFixture.menu

class ModelsTest {

  private def flags(activeItemId: Option[String]): Map[String, (Boolean, Boolean)] =
    ViewModel.from(menu, activeItemId).topLevelLinks.map(link => link.id -> (link.isActive, link.isDropdownActive)).toMap

  @Test def fromMarksTheLinkWhoseIdOrDropdownPageIsActive(): Unit = {
    val none = (false, false)
    assertEquals(Map("plain" -> none, "split" -> (true, false), "only" -> none, "nowhere" -> none), flags(Some("split")))
    assertEquals(Map("plain" -> none, "split" -> (false, true), "only" -> none, "nowhere" -> none), flags(Some("external")))
    assertEquals(Map("plain" -> none, "split" -> none, "only" -> none, "nowhere" -> none), flags(None))
    val viewModel = ViewModel.from(menu, Some("plain"))
    assertEquals((menu.brand, menu.accountMenu), (viewModel.brand, viewModel.accountMenu))
  }

  @Test def navigationViewIsReadBackFromItsJson(): Unit = {
    val view = NavigationView(ViewModel.from(menu, Some("internal")), Seq(SearchTerm("Teams", "/teams")))
    assertEquals(view, Json.parse(Json.stringify(Json.toJson(view))).as[NavigationView])
  }
}
