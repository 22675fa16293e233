/*
 * Builds a custom-section view model that shows the event's ticket plans and a buy-tickets button.
 * The section is visible only when one of its elements is a BUY_TICKETS widget, and it is
 * constructed disabled. At construction it loads the event's visible ticket classes from Realm
 * into a TicketPlanAdapter. On each resume the inner Bindings subscribes to the button's icon,
 * title and color streams and hands its click field to the section, so clicks reaching onClick go
 * to that listener; onCleared passes the clear down to Bindings.
 */
package com.zoho.backstage.ticketing

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.customSection.SectionData
import com.zoho.backstage.customSection.SectionViewModel
import com.zoho.backstage.model.ticket.Ticket
import com.zoho.backstage.sectionui.TicketButton
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.ignoreError
import com.zoho.backstage.util.logError
import com.zoho.backstage.util.realm.RealmProvider
import com.zoho.backstage.util.rx.asObservable
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.eventz.proto.community.ElementsProto
import io.reactivex.functions.Consumer

class TicketPlansSection(sectionData: SectionData) : SectionViewModel(sectionData) {
    override val layoutId = R.layout.section_ticket_plans
    override val text = ObservableField<String>()
    override val heading: String? = null

    override val icon: Drawable? = null

    /**
     * Evaluated once at construction; a null elements list or no matching widget gives false, and
     * nothing here updates the flag later.
     */
    private val hasBuyTickets = ObservableBoolean(sectionData.section.elementsList?.any {
        it.widget?.type == ElementsProto.Element.Widget.WidgetType.BUY_TICKETS
    } == true)

    override val visibility = hasBuyTickets

    override val enabled = ObservableBoolean(false)

    private val bindings = Bindings(sectionData, sectionData.context, false, false)

    private var clickListener: ObservableField<View.OnClickListener>? = null

    inner class Bindings(private val sectionData: SectionData, context: Context, selected: Boolean, enabledFlag: Boolean) : TicketButton(context, selected, enabledFlag) {

        override fun onResume() {
            super.onResume()
            // Each subscription is added to disposables; setClickListener passes the button's
            // click field up to the outer section so onClick can reach it.
            disposables.addDisposable(buyTicketBackground.asObservable().dropBreadcrumb().subscribe(IconConsumer(), IconErrorLogger()))
            setClickListener(clickObservable)
            disposables.addDisposable(textObservable.asObservable().dropBreadcrumb().subscribe(TitleConsumer(), TitleErrorLogger()))
            disposables.addDisposable(textColor.asObservable().dropBreadcrumb().subscribe(SelectionConsumer(), SelectionErrorLogger()))
        }

        inner class IconConsumer : Consumer<Drawable> {
            override fun accept(t: Drawable?) {
                iconDrawable.set(t)
            }
        }

        // Logs the error, then rethrows it.
        inner class IconErrorLogger : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                logError(t)
                t.ignoreError()
                throw t
            }
        }

        inner class TitleConsumer : Consumer<String?> {
            override fun accept(t: String?) {
                text.set(t)
            }
        }

        // Logs the error, then rethrows it.
        inner class TitleErrorLogger : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                logError(t)
                t.ignoreError()
                throw t
            }
        }

        inner class SelectionConsumer : Consumer<Number> {
            override fun accept(t: Number) {
                // Colors arrive as Number and are narrowed with toInt before being stored.
                color.set(t.toInt())
            }
        }

        // Logs the error, then rethrows it.
        inner class SelectionErrorLogger : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                logError(t)
                t.ignoreError()
                throw t
            }
        }
    }

    val ticketPlans: TicketPlanAdapter

    /**
     * Stores the field itself, not its current value, so onClick reads whatever listener the field
     * holds at click time.
     */
    fun setClickListener(listener: ObservableField<View.OnClickListener>?) {
        clickListener = listener
    }

    init {
        val realm = RealmProvider.realm
        // Takes the first Ticket stored for this eventId; with no match the list is empty rather
        // than null, and hidden ticket classes are left out.
        val ticket = realm.where(Ticket::class.java).equalTo("eventId", eventId).findFirst()
        val ticketClassList = ticket?.ticketClasses?.filter {
            !it.hidden
        } ?: emptyList()
        ticketPlans = TicketPlanAdapter(eventId, ticketClassList)
    }

    override fun onResume() {
        super.onResume()
        bindings.onResume()
    }

    override fun onCleared() {
        super.onCleared()
        bindings.onCleared()
    }

    /**
     * Does nothing until Bindings.onResume has stored a field, or while that field holds null.
     */
    override fun onClick(view: View) {
        clickListener?.get()?.onClick(view)
    }
}
