
hs-422B

BcardsR	
BookingR	
AgodaR	
Hostelworld